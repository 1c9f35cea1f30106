/*
 * Maps a time value for one tag to an RxJava CompletableSource. Values above 1000 only log a
 * warning and complete at once. Any other value logs the current time, posts an event and saves
 * that time under the tag in TimestampStore and TimestampRepository. The repository result is then
 * turned into the completion through UpdateResultMapper.
 */
package app.cache.storage

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0 as SdkStringDecoder
import app.data.sync.local.time.store.TimestampRepository
import app.data.sync.local.time.store.TimestampStore
import app.strings.codec.base.primary.StringDecoder
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class TimeTagMapper(val tag: String) : Function<Long, CompletableSource> {

    /**
     * 应用函数，处理日志标签并返回响应对象
     * @param time 时间值
     * @return 响应对象
     */
    override fun apply(time: Long): CompletableSource = if (time > 1000L) {
        // 记录日志
        AppLog.get().warn("${SdkStringDecoder.o0OoOOoO(byteArrayOf(), 254)}$tag${StringDecoder.decode(byteArrayOf(), 62)}$time")
        // The bound is strict, so 1001 completes here while 1000 goes on to record a new
        // timestamp.
        io.reactivex.rxjava3.core.Completable.complete()
    } else {
        // 获取当前时间
        val moment = System.currentTimeMillis()
        // 记录日志
        AppLog.get().info("${StringDecoder.decode(byteArrayOf(), 187)}$tag${StringDecoder.decode(byteArrayOf(), 74)}$moment")
        // 发送事件
        EventBus.post(StringDecoder.decode(byteArrayOf(), 227))
        // 保存时间
        TimestampStore.save(tag, moment)
        // Both stores receive the same moment read once above, so they hold an identical value for
        // the tag.
        val single = TimestampRepository.getInstance().update(tag, moment)
        // The returned completion ends only when the repository update's result has been mapped by
        // UpdateResultMapper.
        single.flatMapCompletable(UpdateResultMapper)
    }
}
