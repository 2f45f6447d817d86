/*
 * Orders items by importance and breaks ties so a user-visible item ranks above a hidden one.
 * compareTo, equals, hashCode and toString all read through the overridable getImportance and
 * isUserVisible getters, so subclasses can change the values being compared.
 */
package com.belrorix.camerakit.internal;

public abstract class Priority implements Comparable {
    public final long importance;
    public final boolean userVisible;

    public Priority(long importance, boolean userVisible) {
        this.importance = importance;
        this.userVisible = userVisible;
    }

    /**
     * Example: importance 5 visible against 5 hidden gives 1; 3 against 5 gives -1, whatever their
     * visibility.
     */
    public final int compareWith(Priority other) {
        Preconditions.checkNotNullParameter(other, "other");
        if (getImportance() == other.getImportance()) {
            if (isUserVisible() && (!other.isUserVisible())) {
                return 1;
            }
            if (!isUserVisible() && other.isUserVisible()) {
                return -1;
            }
            return 0;
        }
        if (getImportance() < other.getImportance()) {
            return -1;
        }
        if (getImportance() > other.getImportance()) {
            return 1;
        }
        return 0;
    }

    public boolean isUserVisible() {
        return userVisible;
    }

    // java.lang.Comparable
    @Override
    public final int compareTo(Object obj) {
        return compareWith((Priority) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Priority)) {
            return false;
        }
        // Equality also requires both objects to be PriorityVariant or neither, so a variant never
        // equals a plain Priority with the same values.
        if ((this instanceof PriorityVariant) ^ (obj instanceof PriorityVariant)) {
            return false;
        }
        if (getImportance() != ((Priority) obj).getImportance()) {
            return false;
        }
        return isUserVisible() == ((Priority) obj).isUserVisible();
    }

    @Override
    public final int hashCode() {
        // Hashes the same two getter values that equals compares, so equal objects share a hash.
        return (Long.hashCode(getImportance()) * 31) + Boolean.hashCode(isUserVisible());
    }

    public String toString() {
        return "Priority(importance=" + getImportance() + ", userVisible=" + isUserVisible() + ')';
    }

    public long getImportance() {
        return this.importance;
    }
}
