package settings

import enums.EnumUnboxing

class Options {

  object Values {
    // maps enum ordinals to branch indices for a `when`
    val choices = IntArray(EnumUnboxing.values(3).size).apply {
      set(0, 1)
      set(1, 2)
    }
  }
}
