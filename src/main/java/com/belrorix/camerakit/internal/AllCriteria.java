package com.belrorix.camerakit.internal;

/** Asks for every lens a source holds. */
public final class AllCriteria extends QueryCriteria {
    public static final AllCriteria INSTANCE = new AllCriteria();

    private AllCriteria() {
    }

    @Override
    public String toString() {
        return "All";
    }
}
