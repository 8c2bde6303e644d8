/*
 * Serializable list of contacts, each with id, name, mobile, relation type and source type plus
 * their display texts.
 */
package com.drarivia.relieved.data.http.user;

import java.io.Serializable;
import java.util.List;

public class SecurityCenterContactBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }


    /**
     * ListBean also implements Serializable, so the whole list can go into an Intent or Bundle
     * extra; any field added here must be serializable too.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String mobile;
        private String name;
        private String relation_type;
        private String relation_type_text;
        /**
         * source_type is an int while relation_type is a String, so the two codes compare
         * differently.
         */
        private int source_type;
        private String source_type_text;

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public String getRelation_type_text() {
            return relation_type_text;
        }

        public int getSource_type() {
            return source_type;
        }

        public String getSource_type_text() {
            return source_type_text;
        }
    }
}
