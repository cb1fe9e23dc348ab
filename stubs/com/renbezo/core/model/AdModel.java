package com.renbezo.core.model;

/**
 * Stand-in for the ad SDK's banner styles.
 */
public enum AdModel {
    AD_MODEL_LIGHT_MIDDLE
}
