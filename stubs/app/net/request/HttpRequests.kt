// Stand-in for app.net.request.HttpRequests (not served): OkGo under another name, the same client and state.
package app.net.request

typealias HttpRequests = com.lzy.okgo.OkGo
