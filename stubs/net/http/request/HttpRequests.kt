// Stand-in for net.http.request.HttpRequests (not served): OkGo under another name, the same client and state.
package net.http.request

typealias HttpRequests = com.lzy.okgo.OkGo
