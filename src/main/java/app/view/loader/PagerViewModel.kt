/*
 * View model that reads a PagingConfig from DataStore on an IO thread and applies it on the main
 * thread through StateConsumer, or through LoadErrorConsumer if the read fails. Both consumers
 * write currentState, pageLimit, loadingLive and messageLive directly. Construction also fills
 * itemsLive with 26 generated text lines. refreshAlpha sends one computed alpha to one of three
 * LiveData.
 */
package app.view.loader

import androidx.lifecycle.MutableLiveData
import app.kit.core.sdk.data.cache.store.DataStore
import app.kit.core.sdk.logging.output.Logger
import app.mirorio.main.common.award.AudioFragment
import app.common.base.BaseViewModel as ActivityClickListener
import app.mirorio.main.common.storage.ValueMapper
import app.seek.state.SeekController as AlphaPicker
import config.PagingConfig
import providers.ProviderHolder
import app.shared.data.holder.ValueHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Objects

class PagerViewModel : ActivityClickListener() {
    /**
     * Assigned only by the consumers, so reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentState: PagingConfig
    /**
     * Starts at 50 and is replaced by the loaded config's pageSize.
     */
    var pageLimit = 50

    var pageIndex = 0

    val lines = ArrayList<String>()

    val loadingLive = MutableLiveData<Boolean>()

    val messageLive = MutableLiveData<String>()

    val itemsLive = MutableLiveData<ArrayList<String>>()

    val stateLive = MutableLiveData<AudioFragment>()

    val flagLive = MutableLiveData<Boolean>()

    val firstAlphaLive = MutableLiveData<Float>()

    val secondAlphaLive = MutableLiveData<Float>()

    val thirdAlphaLive = MutableLiveData<Float>()

    fun refreshAlpha(item: AudioFragment) {
        val alpha = AlphaPicker.computeDelta(AlphaPicker.getInstance().ensureModel(), false, 1)

        // the type's position selects which alpha value is updated
        when (item.ordinal) {
            // An ordinal above 2 matches no branch, so no value changes.
            0 -> firstAlphaLive.setValue(alpha)
            1 -> secondAlphaLive.setValue(alpha)
            2 -> thirdAlphaLive.setValue(alpha)
        }
    }

    /**
     * The ProviderHolder is created on the first read of viewModel, which the init block triggers
     * right away.
     */
    val stateLazy = kotlin.lazy(
        initializer = {
            ProviderHolder()
        }
    )

    val viewModel: ProviderHolder
        get() = stateLazy.value

    /**
     * Logger.tag is called again on every access.
     */
    val logger: Logger.Printer
        get() = Logger.tag(PagerViewModel::class.java.simpleName)

    init {
        // Reading viewModel forces the lazy ProviderHolder to be created before the load and line
        // building start.
        val repository = viewModel
        val key = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 207)
        Objects.requireNonNull(repository)

        val source = DataStore.getInstance().read(key)
            .map(ValueMapper(key, PagingConfig::class.java))
        // The subscription is registered with addDisposable so it is tied to the view model.
        // Results are observed on the main thread, where LiveData.setValue may be called.
        addDisposable(
            source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StateConsumer(this), LoadErrorConsumer(this))
        )

        val digits = 0..9

        // The range is inclusive, so 26 lines are built.
        for (i in 0..25) {
            var first = digits.random()
            // the first random digit is never 0, 1, 2 or 4
            if (first == 0 || first == 1 || first == 2 || first == 4) {
                first = 3
            }
            // Each line joins fixed text, two digits, four more digits and the holder's current
            // value. That value is cast to String and throws if it is anything else.
            lines.add(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 104) +
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 214) +
                    first + digits.random() +
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 40) +
                    digits.random() + digits.random() + digits.random() + digits.random() +
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 71) +
                    (viewModel.holderLazy.value as ValueHolder).current() as String
            )
            // The same list object is set on every pass, so the final value holds all 26 lines.
            itemsLive.setValue(lines)
        }
    }

    /**
     * Runs once when the class is initialized, and the call's result is discarded.
     */
    companion object {
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 68)
        }
    }
}
