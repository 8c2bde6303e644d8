/*
 * Three-level tree of region records. AreaAllBean holds a list of ChildrenBeanX, each
 * ChildrenBeanX holds a list of ChildrenBean, and ChildrenBean has no children field, so the
 * nesting stops at depth three. Every level carries the same string fields: id, names, codes,
 * pinyin, level, parent id and coordinates. All fields are private with getters only, and nothing
 * in these classes assigns them. Any unset field, including a children list, therefore reads as
 * null, and callers must check it before iterating.
 */
package com.drarivia.relieved.data.http;

import java.util.List;

/**
 * Top tier of the tree. getChildren hands out the field itself, not a copy, so edits through that
 * list change this object.
 */
public class AreaAllBean {

    private String id;
    private String name;
    private String city_code;
    private String area_code;
    private String zip_code;
    private String merger_name;
    private String short_name;
    private String pinyin;
    private String level;
    /**
     * The parent id is a string, so matching a node to its parent's id needs equals, not ==.
     */
    private String parent_id;
    /**
     * The coordinates are strings, so numeric use needs parsing, and parsing fails on null or
     * non-numeric text.
     */
    private String lat;
    private String lng;
    /**
     * Second tier; null when unset.
     */
    private List<ChildrenBeanX> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getZip_code() {
        return zip_code;
    }

    public String getMerger_name() {
        return merger_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getLevel() {
        return level;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    /**
     * Middle tier. It is static nested, so it can be created without an outer AreaAllBean
     * instance. Its fields match the outer class, with parent_id declared after the coordinates.
     */
    public static class ChildrenBeanX {

        private String id;
        private String name;
        private String city_code;
        private String area_code;
        private String zip_code;
        private String merger_name;
        private String short_name;
        private String pinyin;
        private String level;
        private String lat;
        private String lng;
        private String parent_id;
        /**
         * Third and last tier; null when unset.
         */
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCity_code() {
            return city_code;
        }

        public String getArea_code() {
            return area_code;
        }

        public String getZip_code() {
            return zip_code;
        }

        public String getMerger_name() {
            return merger_name;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getLevel() {
            return level;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getParent_id() {
            return parent_id;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * Leaf tier: the same fields as its parent but no children list, so a traversal of the
         * tree ends here.
         */
        public static class ChildrenBean {

            private String id;
            private String name;
            private String city_code;
            private String area_code;
            private String zip_code;
            private String merger_name;
            private String short_name;
            private String pinyin;
            private String level;
            private String lat;
            private String lng;
            private String parent_id;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCity_code() {
                return city_code;
            }

            public String getArea_code() {
                return area_code;
            }

            public String getZip_code() {
                return zip_code;
            }

            public String getMerger_name() {
                return merger_name;
            }

            public String getShort_name() {
                return short_name;
            }

            public String getPinyin() {
                return pinyin;
            }

            public String getLevel() {
                return level;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getParent_id() {
                return parent_id;
            }
        }
    }
}
