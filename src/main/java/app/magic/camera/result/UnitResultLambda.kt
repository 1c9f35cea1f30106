package app.magic.camera.result

/**
 * 无操作的 Lambda，调用后直接返回 Unit
 */
object UnitResultLambda : () -> Unit {
    /**
     * @return Unit 无返回值
     */
    override fun invoke() {
        // 空实现
    }
}
