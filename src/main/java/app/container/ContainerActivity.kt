/*
 * Hosts a fragment chosen at runtime. showRoutedFragment reads a route path from the intent extras
 * and resolves it through ARouter, passing the remaining extras as arguments. It then places the
 * resulting fragment into the view id returned by getContainerId. When no fragment results, it
 * pops the back stack if there is one and otherwise finishes the activity. initView adjusts the
 * window and, on Android P and later, lets content extend into the display cutout's short edges.
 */
package app.container

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import core.common.util.tools.FragmentHelper
import app.crash.LogHelper
import core.framework.module.base.R
import core.framework.module.base.impl.lifecycle.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import core.toolkit.reflect.call.MethodInvoker.invokeForView
import core.toolkit.reflect.call.MethodInvoker.invokeWithInt
import core.toolkit.strings.codec.impl.StringDecoder.decode
import shared.text.crypto.codec.StringCipher.decipher

/**
 * container activity that hosts the fragment found under
 * the route path passed in the intent extras.
 * **/
@Route(path = "/open/activity/container")
open class ContainerActivity : BaseActivity(){
   
   companion object {
      /**
       * Runs once, when the class is first initialized, before any instance code; the returned
       * value is discarded.
       */
      init {
         decode(byteArrayOf(),0)
      }
   }
   
   override fun initView(savedInstanceState:Bundle?){
      
      val win = window
      val view = invokeForView(byteArrayOf(),18,win,0)
      invokeWithInt(byteArrayOf(),238,view,1280)
      // The cutout mode exists only from API 28, hence the check; the attributes are reassigned
      // because the window applies the changed copy only on assignment.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         val layoutParams = win.attributes
         layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
         win.attributes = layoutParams
      }
      
      val toolBar:Toolbar? = findViewById(R.id.action_bar)
   }
   
   override
   fun showRoutedFragment(){
      
      var container:Fragment? = null
      
      /**
       * read the fragment route from the intent extras
       * */
      val bundle = intent.extras
      // With no extras, container stays null, so the code below pops the back stack or finishes.
      if (bundle == null)
         LogHelper.logInfo(decode(byteArrayOf(),94),decode(byteArrayOf(),23))
      else{
         val fragmentPath = bundle.getString(decipher(byteArrayOf(),204))
         if (fragmentPath == null)
            LogHelper.logInfo(decode(byteArrayOf(),144),decode(byteArrayOf(),62))
         else{
            LogHelper.logError(decode(byteArrayOf(),83),decipher(byteArrayOf(),152) + fragmentPath)
            // The route key is removed so the target fragment receives only the other extras as
            // its arguments.
            bundle.remove(decipher(byteArrayOf(),204))
            // A route that resolves to nothing, or to something other than a Fragment, yields null
            // here and takes the pop-or-finish path.
            container = ARouter.getInstance().build(fragmentPath).with(bundle).navigation() as? Fragment
         }
      }
      
      LogHelper.logInfo(decode(byteArrayOf(),155),decode(byteArrayOf(),131) + container)
      
      /**
       * show the fragment, or go back when there is none
       * */
      if (container != null) {
         FragmentHelper.showFragment(supportFragmentManager,container,getContainerId(),"")
      } else if (supportFragmentManager.backStackEntryCount > 0) {
         supportFragmentManager.popBackStack()
      } else {
         finish()
      }
   }
   
   /**
    * Defaults to the window's content root; subclasses override it to host the fragment in their
    * own layout view.
    */
   open fun getContainerId():Int = android.R.id.content
   
}
