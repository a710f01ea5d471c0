package com.ai.art.aiart.aiartmaker.new_admob_ads

/**
 * Top-level mutable flag shared process-wide; nothing in this file reads or guards it, so any
 * caller may flip it.
 */
var canShowAppOpen = true
