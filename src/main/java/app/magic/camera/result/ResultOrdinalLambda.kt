package app.magic.camera.result

import app.request.state.FetchState

/**
 * 接收 FetchState 并读取其 ordinal 的 Lambda
 */
object ResultOrdinalLambda : (Any?) -> Unit {
    /**
     * @param p1 FetchState 实例，不能为空
     * @return Unit 无返回值
     */
    override fun invoke(p1: Any?) {
        val state = p1 as FetchState

        state.ordinal

    }
}
