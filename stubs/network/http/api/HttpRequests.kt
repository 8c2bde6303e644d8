// Stand-in for network.http.api.HttpRequests (not served): OkGo under another name, the same client and state.
package network.http.api

typealias HttpRequests = com.lzy.okgo.OkGo
