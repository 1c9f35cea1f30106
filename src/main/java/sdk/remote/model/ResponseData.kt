package sdk.remote.model

/** A server answer as handed to a [app.data.source.listener.ResultListener]. */
class ResponseData
