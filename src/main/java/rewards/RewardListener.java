/*
 * Has one abstract method, so a lambda or a method reference can serve as the listener.
 */
package rewards;

/** The app's listener for rewards. */
public interface RewardListener {
    void onUserEarnedReward(RewardItem item);
}
