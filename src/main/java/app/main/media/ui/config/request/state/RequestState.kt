package app.main.media.ui.config.request.state

/** The strategy states that a config names (by a hidden string each); DEFAULT for any other name. */
enum class RequestState {
    DEFAULT,
    ALPHA,
    BETA,
    GAMMA,
    DELTA,
    EPSILON,
    ZETA,
    ETA,
    THETA,
    IOTA,
    KAPPA,
    LAMBDA,
    MU,
    NU
}
