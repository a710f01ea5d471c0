package com.ai.art.aiart.aiartmaker.view_model;

public final class StabilityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the class name used by the binds-module key, or the two map entries diverge.
   */
  public static String lazyClassKeyName = "com.ai.art.aiart.aiartmaker.view_model.StabilityViewModel";

  /**
   * Field type keeps the referenced class around, so its name stays valid.
   */
  static StabilityViewModel keepFieldType;
}
