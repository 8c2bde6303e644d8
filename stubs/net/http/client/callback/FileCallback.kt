// Stand-in for net.http.client.callback.FileCallback (not served): OkGo's FileCallback under another name.
package net.http.client.callback

typealias FileCallback = com.lzy.okgo.callback.FileCallback
