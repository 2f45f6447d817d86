package com.belrorix.camerakit.internal;

public abstract class PartialMessageBase extends GeneratedMessageLite {}
