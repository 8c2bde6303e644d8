// Stand-in for network.http.request.HttpRequests (not served): OkGo under another name, the same client and state.
package network.http.request

typealias HttpRequests = com.lzy.okgo.OkGo
