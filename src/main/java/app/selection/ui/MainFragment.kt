/*
 * Hosts a media cleanup screen. bindData puts a MediaCleanupFragment into the container and wires
 * the batch and image-clean buttons. onSetupContent creates the tab setup and watches the shared
 * selection list from SelectionManager.
 */
package app.selection.ui

import androidx.lifecycle.ViewModelProvider
import app.cleanup.selection.SelectionManager
import app.permission.callback.TaskQueue
import app.selection.state.ItemState
import app.ui.util.TabSetup
import app.ui.base.vm.BaseVmFragment
import cleanup.R
import cleanup.binding.FragmentCleanBinding
import runtime.text.StringDecoder

public class MainFragment : BaseVmFragment<ItemState, FragmentCleanBinding>() {
  @JvmField
  public var adapter: TabSetup? = null

  @JvmField
  public var taskQueue: TaskQueue? = null

  @JvmField
  public var pendingAction: Runnable? = null
  public override fun getLayoutId(): Int
    {
      return R.layout.cleanup_fragment_img_clean
    }


  public override fun bindData() {
    // The cleanup fragment is created with a one-element list holding 1 and the flag true.
    val adapterArray = ArrayList<Int>()
    adapterArray.add(1)
    val fragment = MediaCleanupFragment
      .newInstance(adapterArray, true, StringDecoder.decode(byteArrayOf(), 88))
    // The transaction runs on the activity's fragment manager rather than this fragment's child
    // manager, so it replaces whatever that activity shows in fra_container.
    val fragmentManager = requireActivity().getSupportFragmentManager()
    val transaction = fragmentManager.beginTransaction()
    transaction.replace(R.id.fra_container, fragment)
    transaction.commit()
    binding.batchButton.setOnClickListener(BatchActionListener(this))
    binding.imgCleanButton.setOnClickListener(ImgCleanClickListener(this))
  }

  // The view model is scoped to the host activity.
  public override fun createViewModel(): ItemState {
    return ViewModelProvider(requireActivity().viewModelStore, ItemState.Factory())
      .get(ItemState::class.java)
  }

  public override fun onDestroyView() {
    super.onDestroyView()
  }

  public override fun onSetupContent() {
    adapter = TabSetup()
    // With this fragment as lifecycle owner, updates stop once the fragment's lifecycle is
    // destroyed.
    SelectionManager.instance.selectedItemsLiveData
      .observe(this, ListEmptyObserver2(this))
  }

  public override fun onViewDestroyed() {
  }
}
