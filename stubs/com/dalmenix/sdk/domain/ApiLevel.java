// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the API level a lens is allowed to use.
package com.dalmenix.sdk.domain;

public enum ApiLevel { PUBLIC, PRIVATE, DEV }
