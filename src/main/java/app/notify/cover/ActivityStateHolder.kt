package app.notify.cover

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import app.common.lifecycle.uiRunner
import app.media.model.Callback2
import app.notification.NotificationMonitorService
import app.notification.cache.NotificationUtils
import app.security.text.StringCipher
import app.storage4.EventTracker
import app.toast.ToastUtil
import app.base.core.common.di.holder.AppComponentHolder
import app.ui.base.BaseNotifyDialog
import app.ui.databinding.NotifyCoverBinding
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import app.notify.cover.PermissionDialog as AwardDialog

@Route(path = "/new_tools/notify/cover")
class ActivityStateHolder : BaseNotifyDialog<NotifyCoverBinding>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private val awardDialog by lazy { AwardDialog() }
    var waitingForSettings = false

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): NotifyCoverBinding {
        return NotifyCoverBinding.inflate(inflater, container, false)
    }

    override fun setupView() {
        with(requireContext()) context@{
            with(packageManager) {
                // Disable and re-enable the listener component
                setComponentEnabledSetting(
                    ComponentName(this@context, NotificationMonitorService::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
                setComponentEnabledSetting(
                    ComponentName(this@context, NotificationMonitorService::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }

        if (NotificationUtils.isNotificationListenerEnabled(AppComponentHolder.baseAppComponent.context())) {
            requestNotifyPermission()
        }

        getBinding().actionButton.setOnClickListener {
            uiRunner(this).post(Runnable {
                awardDialog.showForResult(childFragmentManager, oOOOoOo0.o0OoOOoO(byteArrayOf(), 244))
                    .subscribeBy(onNext = { _ ->
                        if (NotificationUtils.isNotificationListenerEnabled(AppComponentHolder.baseAppComponent.context())) {
                            requestNotifyPermission()
                        } else {
                            val context = AppComponentHolder.baseAppComponent.context()
                            try {
                                Intent(StringCipher.decode(byteArrayOf(), 76)).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    context.startActivity(this)
                                }
                            } catch (e: ActivityNotFoundException) {
                                // Fall back to opening the settings screen by component name
                                try {
                                    val intent = Intent()
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.setComponent(ComponentName(StringCipher.decode(byteArrayOf(), 161), oOOOoOo0.o0OoOOoO(byteArrayOf(), 213)))
                                    intent.putExtra(StringCipher.decode(byteArrayOf(), 83), StringCipher.decode(byteArrayOf(), 216))
                                    context.startActivity(intent)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    Toast.makeText(context, StringCipher.decode(byteArrayOf(), 83), Toast.LENGTH_SHORT).show()
                                    e.printStackTrace()
                                }
                            }
                            waitingForSettings = true
                            lifecycleScope.launch(Dispatchers.Default, block = NotifyPermissionCheck(this@ActivityStateHolder))
                        }
                    })
            })
        }
    }

    fun requestNotifyPermission() {
        if (isAdded) {
            val listener = ActivityClickListener()
            listener.refreshCallback = Callback2<Boolean> { _ -> }
            parentFragmentManager.beginTransaction().replace(id, listener).commitAllowingStateLoss()
        }
    }

    override fun onStopDialog() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (waitingForSettings && !NotificationUtils.isNotificationListenerEnabled(AppComponentHolder.baseAppComponent.context())) {
            waitingForSettings = false
            if (isAdded) {
                EventTracker.logAction(oOOOoOo0.o0OoOOoO(byteArrayOf(), 84), oOOOoOo0.o0OoOOoO(byteArrayOf(), 115))
                ToastUtil.showToast(StringCipher.decode(byteArrayOf(), 71))
                (requireActivity()).finish()
            }
        }
    }
}
