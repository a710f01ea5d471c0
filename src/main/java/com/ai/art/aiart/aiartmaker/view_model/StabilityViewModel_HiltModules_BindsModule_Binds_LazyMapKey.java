package com.ai.art.aiart.aiartmaker.view_model;

public final class StabilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name used as the lazy map key; must match the StabilityViewModel class name.
   */
  public static String lazyClassKeyName = "com.ai.art.aiart.aiartmaker.view_model.StabilityViewModel";

  /**
   * Field type keeps the referenced class around, so its name stays valid.
   */
  static StabilityViewModel keepFieldType;
}
