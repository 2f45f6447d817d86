// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// whether a lens may read the user's data.
package com.dalmenix.sdk.domain;

public enum UserDataAccess { UNRESTRICTED, RESTRICTED }
