/*
 * Generic response envelope pairing a status code and a message with a payload of type T.
 */
package com.drarivia.relieved.data.http;

import java.io.Serializable;

public class HttpModel<T> implements Serializable {

    //返回码
    public int code = -99999999;

    //返回数据
    public T data;

    //返回说明
    public String message;

}
