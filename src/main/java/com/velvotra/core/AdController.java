package com.velvotra.core;

/**
 * The ads controller as MainApplication registers it for logging; b_2 is its short-named façade
 * and AdsManager the implementation.
 */
public abstract class AdController {
}
