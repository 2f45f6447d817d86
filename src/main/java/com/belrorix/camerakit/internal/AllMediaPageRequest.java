/*
 * Wraps the signal that asks for the next page of all media, with the page size fixed at a
 * constant, and gives the wrapper value equality.
 */
package com.belrorix.camerakit.internal;

/**
 * Request for all media, loaded 15 per page.
 */
public class AllMediaPageRequest extends ObservableSupplier {
    private static final int MEDIAS_PER_PAGE = 15;
    public final FilterSubscribeOperator loadNextPageSignal;

    /**
     * @param loadNextPageSignal a signal to load the next page
     */
    public AllMediaPageRequest(FilterSubscribeOperator loadNextPageSignal) {
        super();
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
  public final FilterSubscribeOperator get() {
    return loadNextPageSignal;
  }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof AllMediaPageRequest)) {
            return false;
        }

        AllMediaPageRequest other = (AllMediaPageRequest) object;
        // Only the signal is compared, since the page size is the same constant for every
        // instance.
        if (!loadNextPageSignal.equals(other.loadNextPageSignal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(15) is 15, so the hash is 465 plus the signal's hash, and equal signals
        // give equal hashes as equals requires.
        return (Integer.hashCode(MEDIAS_PER_PAGE) * 31) + loadNextPageSignal.hashCode();
    }

    @Override
    public final String toString() {
        return "All(mediasPerPage=" + MEDIAS_PER_PAGE + ", loadNextPageSignal=" + loadNextPageSignal + ")";
    }
}
