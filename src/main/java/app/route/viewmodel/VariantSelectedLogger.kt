package app.route.viewmodel

/** Fills the "route" event of a picked variant with its index. */
class VariantSelectedLogger(private val position: Int) : (HashMap<String, Any>) -> Unit {
    override fun invoke(event: HashMap<String, Any>) {
        event["variantSelected"] = position
    }
}
