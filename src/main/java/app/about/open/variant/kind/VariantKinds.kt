package app.about.open.variant.kind

// The build-variant codes the about page compares with the asset config's value; numbered in the order of their names.
object Alpha { const val code = 1 }
object Beta { const val code = 2 }
object Gamma { const val code = 3 }
object Delta { const val code = 4 }
object Epsilon { const val code = 5 }
object Zeta { const val code = 6 }
object Eta { const val code = 7 }
object Theta { const val code = 8 }
object Iota { const val code = 9 }
object Kappa { const val code = 10 }
