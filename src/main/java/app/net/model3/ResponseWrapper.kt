/*
 * Response type whose data is an Envelope around the actual result.
 */
package app.net.model3

class ResponseWrapper<T> : BaseResponse<Envelope<T>>()
