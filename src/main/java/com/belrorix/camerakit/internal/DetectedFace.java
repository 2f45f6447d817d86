/*
 * Immutable value holding a face's bounding box, given as origin plus width and height, and five
 * landmark points. equals, hashCode and toString all work field by field over the same nine
 * fields.
 */
package com.belrorix.camerakit.internal;

import android.graphics.PointF;

public final class DetectedFace {

	public final float originX;
	public final float originY;
	public final float width;
	public final float height;
	public final PointF leftEye;
	public final PointF rightEye;
	public final PointF nose;
	public final PointF leftMouthCorner;
	public final PointF rightMouthCorner;

	public DetectedFace(
			float originX, float originY, float width, float height, PointF leftEye,
			PointF rightEye, PointF nose, PointF leftMouthCorner, PointF rightMouthCorner) {
		this.originX = originX;
		this.originY = originY;
		this.width = width;
		this.height = height;
		this.leftEye = leftEye;
		this.rightEye = rightEye;
		this.nose = nose;
		this.leftMouthCorner = leftMouthCorner;
		this.rightMouthCorner = rightMouthCorner;

		// The check runs after the fields are set. The negated >= form rejects NaN as well as
		// negatives: a width of -1 or NaN throws, a width of 0 passes, and the origin may take any
		// value.
		if (!(width >= 0.0f) || !(height >= 0.0f)) {
			throw new IllegalArgumentException(
					"Bad face bounding box. Origin: [" + originX + ' ' + originY + "], size: [" + width
							+ ' ' + height + ']'
			);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof DetectedFace)) {
			return false;
		} else {
			DetectedFace other = (DetectedFace) obj;
			// Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
			// This matches Float.hashCode below, so faces that are equal also get equal hashes.
			if (Float.compare(this.originX, other.originX) != 0) {
				return false;
			} else if (Float.compare(this.originY, other.originY) != 0) {
				return false;
			} else if (Float.compare(this.width, other.width) != 0) {
				return false;
			} else if (Float.compare(this.height, other.height) != 0) {
				return false;
			} else if (!Preconditions.areEqual(this.leftEye, other.leftEye)) {
				return false;
			} else if (!Preconditions.areEqual(this.rightEye, other.rightEye)) {
				return false;
			} else if (!Preconditions.areEqual(this.nose, other.nose)) {
				return false;
			} else if (!Preconditions.areEqual(this.leftMouthCorner, other.leftMouthCorner)) {
				return false;
			} else {
				return Preconditions.areEqual(this.rightMouthCorner, other.rightMouthCorner);
			}
		}
	}

	@Override
	public int hashCode() {
		// Folds the nine fields in equals order as result * 31 + fieldHash. A null landmark adds
		// 0, so the landmarks may be null.
		int result = Float.hashCode(this.originX);
		result = result * 31 + Float.hashCode(this.originY);
		result = result * 31 + Float.hashCode(this.width);
		result = result * 31 + Float.hashCode(this.height);
		PointF pv = this.leftEye;
		int lastHash = 0;
		result = result * 31 + (pv != null ? pv.hashCode() : 0);
		pv = this.rightEye;
		result = result * 31 + (pv != null ? pv.hashCode() : 0);
		pv = this.nose;
		result = result * 31 + (pv != null ? pv.hashCode() : 0);
		pv = this.leftMouthCorner;
		result = result * 31 + (pv != null ? pv.hashCode() : 0);
		pv = this.rightMouthCorner;
		if (pv != null) {
			lastHash = pv.hashCode();
		}

		result = result * 31 + lastHash;
		return result;
	}

	@Override
	public String toString() {
		// The value is labelled Face rather than by its class name, and each point prints through
		// PointF.toString.
		return "Face(x=" + this.originX + ", y=" + this.originY + ", width=" + this.width
				+ ", height=" + this.height + ", leftEye=" + this.leftEye + ", rightEye=" + this.rightEye
				+ ", nose=" + this.nose + ", leftMouthCorner=" + this.leftMouthCorner
				+ ", rightMouthCorner=" + this.rightMouthCorner + ')';
	}
}
