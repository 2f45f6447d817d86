// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// whether the engine loads its own resources up front or when first needed.
package com.dalmenix.sdk.domain;

public enum ResourcesInitMode { Lazy, Prefetch }
