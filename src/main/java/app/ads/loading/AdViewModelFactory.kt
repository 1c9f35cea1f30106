package app.ads.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.text.StringDecoder

/**
 * 广告视图模型工厂类
 * 实现ViewModelProvider.Factory接口，用于创建"ScenesViewModel"类的实例
 */
class AdViewModelFactory : ViewModelProvider.Factory {

    /**
     * 创建视图模型实例的核心方法
     * @param T 泛型参数，必须继承自ViewModel
     * @param modelClass 要创建的视图模型的Class对象
     * @return 创建的视图模型实例
     * @throws IllegalArgumentException 当modelClass不能接收ScenesViewModel实例时抛出异常
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 验证ScenesViewModel实例能否赋值给modelClass

        if (!modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 236))
        }

        // 创建并返回ScenesViewModel的实例
        return ScenesViewModel() as T
    }
}
