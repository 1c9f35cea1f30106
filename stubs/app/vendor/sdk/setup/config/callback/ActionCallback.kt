// Stand-in for the ByteDance DP SDK's legacy action callback type (the SDK is not rebuilt).
package app.vendor.sdk.setup.config.callback

interface ActionCallback
