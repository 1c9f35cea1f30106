/*
 * Shows the items passed in through the fragment arguments as a swipeable carousel, with the
 * neighbouring pages showing at each side, and lets the user apply the selected one. initView
 * reads the card type, the start position and the item list, binds them to a ViewPager2, jumps to
 * the start position and then tracks page changes in currentPosition. The apply button reads
 * currentPosition and the selected AccountInfo and asks RequestDispatcher for a go-ahead. On
 * success it navigates via ARouter and stacks the returned Fragment over the activity content.
 */
package app.background.tab

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.changebg.viewmodel.ChangeBgViewModel
import app.image.gallery.KeyProvider
import app.image.gallery.RequestDispatcher
import app.image.model.AccountInfo
import app.wallpaper.adapter.ChangeBgAdapter2
import app.wallpaper.adapter.ChangeBgAddItem
import app.databinding3.FragmentChangeBgModelShowBinding
import app.cache.storage.EventBus
import app.base.core.common.di.holder.AppComponentHolder
import com.drakeet.multitype.MultiTypeAdapter
import libcommon.binding.base.BaseBindingFragment
import libcommon.binding.util.dp

@Route(path = "/change/background/model/show")
class ChangeBgModelShowFragment : BaseBindingFragment<FragmentChangeBgModelShowBinding>() {

    /**
     * Built on first access with NewInstanceFactory, so ChangeBgViewModel needs a no-argument
     * constructor; it is scoped to this fragment and returned by provideViewModel.
     */
    val viewModel: ChangeBgViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    }

    val adapter = MultiTypeAdapter() // 初始化適配器
    /**
     * Starts empty and is replaced by the argument list in initView; every page lookup indexes
     * into it, so it must stay in step with adapter.items.
     */
    var items: List<Any> = mutableListOf()

    var cardType: Int = 0
    /**
     * Index of the page on screen; it is set from the arguments, then updated by onPageSelected,
     * and read by the apply button to pick which item is sent on.
     */
    var currentPosition: Int = 0

    override fun provideViewModel() = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentChangeBgModelShowBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.backButton.setOnClickListener {
            EventBus.track(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 85))
            // Finishing the host activity closes the whole screen rather than only this fragment.
            requireActivity().finish()
        }

        // 獲取傳遞參數
        arguments?.let {
            // getInt falls back to 0 when a key is missing, so cardType and currentPosition
            // default to 0 (the first page).
            cardType = it.getInt(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 222))
            currentPosition = it.getInt(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 22))
            // The !! throws if the list is absent; with no arguments at all this block is skipped
            // and items stays empty.
            items = it.getParcelableArrayList<Parcelable>(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 185)
            )!!
        }

        // Each lookupKey call gets a fixed key string followed by a value: the item count here,
        // then the position and the card type.
        KeyProvider.createKey().lookupKey(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 48) + items.size
        )
        KeyProvider.createKey().lookupKey(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 249) + currentPosition
        )
        KeyProvider.createKey().lookupKey(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 71) + cardType
        )

        //初始化
        binding.titleText.setText((items[currentPosition] as AccountInfo).endpoint)
        // The title set above needs items[currentPosition] to be in range and an AccountInfo,
        // otherwise the index or the cast throws; only AccountInfo is registered, bound through
        // ChangeBgAdapter2.
        adapter.register(AccountInfo::class, ChangeBgAdapter2())
        adapter.items = items
        binding.viewPager.adapter = adapter

        // 設置左右預覽
        binding.viewPager.offscreenPageLimit = 1
        // ViewPager2 holds its pages in a RecyclerView as its first child; 40dp padding on each
        // side with clipToPadding off lets the previous and next pages show at the edges, and the
        // 14dp MarginPageTransformer adds a gap between pages.
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        recyclerView.setPadding(dp(40), 0, dp(40), 0)
        recyclerView.clipToPadding = false

        val pagerTransformer = CompositePageTransformer()
        pagerTransformer.addTransformer(MarginPageTransformer(dp(14)))
        binding.viewPager.setPageTransformer(pagerTransformer)


        // Posting waits until the pager has laid out before the jump to currentPosition is made
        // without animation; the callback is registered after the jump, so the jump does not run
        // it and the title set earlier covers the starting page.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(currentPosition, false)
            binding.viewPager.requestTransform() // 確保轉換器更新
            // 監聽滑動事件
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    KeyProvider.createKey().lookupKey(
                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 2) + position
                    )
                    // Kept current so the apply button acts on the page now shown.
                    currentPosition = position
                    if (items[position] is AccountInfo) {
                        val item = items[position] as AccountInfo
                        binding.titleText.setText(item.endpoint)
                        binding.descriptionText.visibility = View.VISIBLE
                        binding.applyButton.visibility = View.VISIBLE
                        binding.previewImage.visibility = View.VISIBLE
                    } else if (items[position] is ChangeBgAddItem) {
                        KeyProvider.createKey().lookupKey(
                            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 33) + position
                        )
                        // INVISIBLE rather than GONE keeps the layout from shifting while an add
                        // item is shown; these controls come back when an AccountInfo page is
                        // selected.
                        binding.descriptionText.visibility = View.INVISIBLE
                        binding.applyButton.visibility = View.INVISIBLE
                        binding.previewImage.visibility = View.INVISIBLE
                    }
                }
            })
        }

        // 應用按鈕點擊
        binding.applyButton.setOnClickListener {
            EventBus.track(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 218))


            // The permission list is empty; the callback's granted flag decides between navigating
            // and the fallback branch.
            val permissions: Array<String> = arrayOf()
            RequestDispatcher.execute(this, permissions) { granted ->
                if (granted) {
                    // The extras carry cardType, currentPosition and the region and endpoint of
                    // the shown item; the casts hold because the apply button is invisible on
                    // ChangeBgAddItem pages.
                    ARouter.getInstance()
                        .build(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 177))
                        .withInt(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 203), cardType)
                        .withInt(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 175), currentPosition)
                        .withString(
                            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 105),
                            (items[currentPosition] as AccountInfo).region
                        )
                        .withString(
                            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 112),
                            (items[currentPosition] as AccountInfo).endpoint
                        )
                        .navigation().let { dialog ->
                            if (dialog is Fragment) {
                                // The result is added on top of the activity's
                                // android.R.id.content, not swapped in, with a fade and a
                                // back-stack entry so Back removes it; its simple class name is
                                // the tag.
                                val currentFragmentManager = requireActivity().supportFragmentManager
                                val transaction = currentFragmentManager.beginTransaction()
                                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                transaction.addToBackStack(null)
                                transaction.add(
                                    android.R.id.content,
                                    dialog,
                                    dialog.javaClass.getSimpleName()
                                )
                                transaction.commit()
                            }
                        }
                } else {
                    // The toast uses the application context from AppComponentHolder, then an
                    // Intent built from a fixed action string is started.
                    Toast.makeText(
                        AppComponentHolder.baseAppComponent.application,
                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 79),
                        Toast.LENGTH_SHORT
                    ).show()
                    startActivity(Intent(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 86)))
                }
            }

        }
    }

    /**
     * Nothing is loaded here; all setup runs in initView.
     */
    override fun initData() {

    }

    /**
     * Adds nothing beyond the base class; the listeners set up in initView are not removed here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ZERO = 0
    }
}
