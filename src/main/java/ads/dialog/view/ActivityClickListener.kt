package ads.dialog.view

import app.request.state.FetchState

/** Events of an ad request session, each with the slot state it reports (none for the inner ones). */
enum class ActivityClickListener(val fetchState: FetchState?) {
    IDLE(null),
    START(FetchState.START),
    LOADING(FetchState.LOADING),
    READY(FetchState.LOADED),
    LOADED(FetchState.LOAD),
    SHOWN(FetchState.SHOWN),
    CLICKED(FetchState.CLICK),
    RESUMED(FetchState.RESUME),
    COMPLETED(FetchState.SUCCESS),
    CLOSED(FetchState.CLOSED),
    FAILED(FetchState.FAILED),
    STOPPED(FetchState.STOP),
    DEFAULT(null),
}
