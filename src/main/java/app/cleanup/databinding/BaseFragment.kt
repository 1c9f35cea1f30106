package app.cleanup.databinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.cleanup.model.TypedItem
import app.config.url.UpdateState
import app.menu.view.AbstractMenuPanel
import core.mvp.Presenter

/**
 * A menu page: binds its layout, makes its presenter, then shows its menu groups, each in the panel that
 * [createItemDecorations] gives for the group's type (main menu: [TYPE_MENU], secondary menu: [TYPE_SECONDARY]).
 * The main menu goes into [getRootContainer], the secondary one into [getBottomBar] (or the root when there is none).
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    private var presenter: Presenter? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createPresenter(): Presenter

    abstract fun getRootContainer(): ViewGroup

    abstract fun createMenuItems(): MutableList<UpdateState>

    abstract fun createItemDecorations(): Map<TypedItem, AbstractMenuPanel>

    open fun createSecondaryItems(): MutableList<UpdateState> = mutableListOf()

    /** Items shown above the menu; null when the page has none. */
    open fun getHeaderItems(): MutableList<UpdateState>? = null

    /** Shown while the menu is being built; null when the page has none. */
    open fun getProgressBar(): LinearLayout? = null

    open fun getContentLayoutId(): Int = 0

    open fun getBottomBar(): LinearLayout? = null

    open fun getFooter(): LinearLayout? = null

    fun getPresenter(): Presenter = presenter ?: createPresenter().also { presenter = it }

    /** Called once the menu is on the page. */
    open fun onViewReady() {}

    /** A page event (its type) sent to the page by its host. */
    open fun onPageEvent(eventType: Int) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getProgressBar()?.visibility = View.VISIBLE
        getPresenter()
        val groups = ArrayList<TypedItem>()
        getHeaderItems()?.let { groups.add(TypedItem(TYPE_HEADER, "", it)) }
        groups.add(TypedItem(TYPE_MENU, "", createMenuItems()))
        groups.add(TypedItem(TYPE_SECONDARY, "", createSecondaryItems()))
        val panels = createItemDecorations()
        for (group in groups) {
            val panel = panels.entries.firstOrNull { it.key.type == group.type }?.value ?: continue
            if (group.extras.isNullOrEmpty()) continue
            panel.bind(requireContext(), group)
            val target = if (group.type == TYPE_SECONDARY) getBottomBar() ?: getRootContainer() else getRootContainer()
            (panel.contentView.parent as? ViewGroup)?.removeView(panel.contentView)
            target.addView(panel.contentView)
        }
        getProgressBar()?.visibility = View.GONE
        onViewReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) binding.unbind()
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_MENU = 10
        const val TYPE_SECONDARY = 20
    }
}
