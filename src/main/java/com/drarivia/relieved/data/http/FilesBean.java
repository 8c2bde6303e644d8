/*
 * File entry with a path, an integer type and an id. isOperable reduces the is_operable flag to a
 * boolean.
 */
package com.drarivia.relieved.data.http;

public class FilesBean {

    /**
     * file_path : 文件路径
     * file_type : 文件类型(1:图片，2:视频)
     */

    private String file_path;
    private int file_type;
    private int file_id;
    /**
     * Defaults to 0, so an entry whose flag is never set reports isOperable as true.
     */
    private int is_operable = 0;//0:能删除 1:不能删除

    public int getFile_id() {
        return file_id;
    }

    public String getFile_path() {
        return file_path;
    }

    public int getFile_type() {
        return file_type;
    }

    public boolean isOperable() {
        return is_operable == 0;
    }

    public FilesBean() {
    }

    /**
     * Sets only the path; type and id stay 0.
     */
    public FilesBean(String file_path) {
        this.file_path = file_path;
    }
}
