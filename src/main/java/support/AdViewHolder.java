package support;

/** A view that holds an ad. */
public interface AdViewHolder {
}
