package com.belrorix.camerakit.internal;

/** What a lens query asks for: every lens ({@link AllCriteria}) or one lens by id ({@link KeyCriteria}). */
public abstract class QueryCriteria {
}
