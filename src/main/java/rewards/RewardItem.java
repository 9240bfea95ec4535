package rewards;

/** The reward a user earned. */
public final class RewardItem {
}
