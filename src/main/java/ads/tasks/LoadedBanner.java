package ads.tasks;

/** A loaded banner. */
public interface LoadedBanner {
}
