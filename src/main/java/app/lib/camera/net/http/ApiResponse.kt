package app.lib.camera.net.http

/** The AI photo server's answer: its payload under `data`. */
class ApiResponse<T>(val data: T)
