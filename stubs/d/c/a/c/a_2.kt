// Stand-in for d.c.a.c.a_2 (not served): OkGo's AbsCallback under its obfuscated name.
package d.c.a.c

typealias a_2<T> = com.lzy.okgo.callback.AbsCallback<T>
