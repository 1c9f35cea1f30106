package core.arch

/** The binding of the page that a web client's listener is handed. */
typealias BannerBinding = androidx.databinding.ViewDataBinding
