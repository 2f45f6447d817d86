/*
 * Three protection levels, declared in order from none, to integrity only, to privacy plus
 * integrity.
 */
package com.belrorix.camerakit.internal;

public enum DataIntegrityLevel {
  NONE,

  INTEGRITY,

  PRIVACY_AND_INTEGRITY
}
