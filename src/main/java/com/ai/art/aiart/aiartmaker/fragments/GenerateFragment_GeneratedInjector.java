package com.ai.art.aiart.aiartmaker.fragments;

/**
 * Entry point through which the component injects a GenerateFragment.
 */
public interface GenerateFragment_GeneratedInjector {
  void injectGenerateFragment(GenerateFragment generateFragment);
}
