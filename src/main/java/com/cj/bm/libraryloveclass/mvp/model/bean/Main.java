/*
 * Groups three parts of one response: a recommendation page with its rows, a single value and name
 * pair, and a list of image entries, each reached through a plain getter and setter on the outer
 * object. None of the accessors checks, copies or converts anything. A field stays null (or 0 for
 * primitives) until set, and a getter returns the very list or bean that was last set. The nested
 * types are static, so they can be built on their own and attached to a Main in any order.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.util.List;

public class Main {

    /**
     * Null until setRecommendList is called; it holds the total count plus the row list.
     */
    private RecommendListBean recommendList;

    public RecommendListBean getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(RecommendListBean recommendList) {
        this.recommendList = recommendList;
    }

    /**
     * Named with a leading capital, unlike the other fields; the accessors below read and write it
     * directly, and it is null until setBooksStatus runs.
     */
    private BooksStatusBean BooksStatus;

    /**
     * getAdvImgsList hands back this same list reference, so adding to or clearing the returned
     * list changes this object's data; it is null until set.
     */
    private List<AdvImgsListBean> advImgsList;

    public BooksStatusBean getBooksStatus() {
        return BooksStatus;
    }

    public void setBooksStatus(BooksStatusBean BooksStatus) {
        this.BooksStatus = BooksStatus;
    }

    public List<AdvImgsListBean> getAdvImgsList() {
        return advImgsList;
    }

    public void setAdvImgsList(List<AdvImgsListBean> advImgsList) {
        this.advImgsList = advImgsList;
    }

    /**
     * A value and name pair; value is an int that reads 0 until set, and Name, like the outer
     * BooksStatus field, keeps a leading capital.
     */
    public static class BooksStatusBean {
        private int value;
        private String Name;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }

    /**
     * One image entry: an image address, a target type and value, a status, ordering numbers and
     * record-keeping fields. No method here acts on targetType or targetValue; they are only
     * stored and returned as strings.
     */
    public static class AdvImgsListBean {
        private String imageUrl;
        private String targetType;
        private String targetValue;
        private String status;
        /**
         * seriesNo and sortId are both ints that default to 0, and nothing in this class orders
         * entries by either, so any sorting happens in the caller.
         */
        private int seriesNo;
        /**
         * The first four backup fields are typed Object and the fifth String, so a caller reading
         * baseBackUp1 to baseBackUp4 must check or cast the returned value before using it as a
         * specific type.
         */
        private Object baseBackUp1;
        private Object baseBackUp2;
        private Object baseBackUp3;
        private Object baseBackUp4;
        private String baseBackUp5;
        private String baseRegUser;
        /**
         * Both date-time fields are primitive longs, so an unset value reads as 0 rather than
         * null; nothing here converts them to dates.
         */
        private long baseRegDateTime;
        private String baseUpUser;
        private long baseUpDateTime;
        /**
         * baseDeleteFlag is a String with no fixed set of values enforced here; the setter accepts
         * any text, including null.
         */
        private String baseDeleteFlag;
        private int sortId;

        public Object getBaseBackUp1() {
            return baseBackUp1;
        }

        public void setBaseBackUp1(Object baseBackUp1) {
            this.baseBackUp1 = baseBackUp1;
        }

        public Object getBaseBackUp2() {
            return baseBackUp2;
        }

        public void setBaseBackUp2(Object baseBackUp2) {
            this.baseBackUp2 = baseBackUp2;
        }

        public Object getBaseBackUp3() {
            return baseBackUp3;
        }

        public void setBaseBackUp3(Object baseBackUp3) {
            this.baseBackUp3 = baseBackUp3;
        }

        public Object getBaseBackUp4() {
            return baseBackUp4;
        }

        public void setBaseBackUp4(Object baseBackUp4) {
            this.baseBackUp4 = baseBackUp4;
        }

        public String getBaseBackUp5() {
            return baseBackUp5;
        }

        public void setBaseBackUp5(String baseBackUp5) {
            this.baseBackUp5 = baseBackUp5;
        }

        public String getBaseRegUser() {
            return baseRegUser;
        }

        public void setBaseRegUser(String baseRegUser) {
            this.baseRegUser = baseRegUser;
        }

        public long getBaseRegDateTime() {
            return baseRegDateTime;
        }

        public void setBaseRegDateTime(long baseRegDateTime) {
            this.baseRegDateTime = baseRegDateTime;
        }

        public String getBaseUpUser() {
            return baseUpUser;
        }

        public void setBaseUpUser(String baseUpUser) {
            this.baseUpUser = baseUpUser;
        }

        public long getBaseUpDateTime() {
            return baseUpDateTime;
        }

        public void setBaseUpDateTime(long baseUpDateTime) {
            this.baseUpDateTime = baseUpDateTime;
        }

        public String getBaseDeleteFlag() {
            return baseDeleteFlag;
        }

        public void setBaseDeleteFlag(String baseDeleteFlag) {
            this.baseDeleteFlag = baseDeleteFlag;
        }

        public int getSeriesNo() {
            return seriesNo;
        }

        public void setSeriesNo(int seriesNo) {
            this.seriesNo = seriesNo;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getSortId() {
            return sortId;
        }

        public void setSortId(int sortId) {
            this.sortId = sortId;
        }

        public String getTargetType() {
            return targetType;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public String getTargetValue() {
            return targetValue;
        }

        public void setTargetValue(String targetValue) {
            this.targetValue = targetValue;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One page of recommendations: total is an int, rows is a typed list, and every other field is
     * typed Object and can hold anything, including null.
     */
    public static class RecommendListBean {

        /**
         * Nothing ties total to rows.size(); the two are set separately and can disagree.
         */
        private int total;
        private Object baseRegUser;
        private Object baseRegDateTime;
        private Object baseUpUser;
        private Object baseUpDateTime;
        private Object baseDeleteFlag;
        /**
         * page and pageSize are Object rather than int, so they can hold any type or null and need
         * a type check before any arithmetic.
         */
        private Object page;
        private Object pageSize;
        private Object baseBackUp1;
        private Object baseBackUp2;
        private Object baseBackUp3;
        private Object baseBackUp4;
        private Object baseBackUp5;
        /**
         * getRows returns this same list instance; it is null until setRows is called, so callers
         * iterating it need a null check.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public Object getBaseRegUser() {
            return baseRegUser;
        }

        public void setBaseRegUser(Object baseRegUser) {
            this.baseRegUser = baseRegUser;
        }

        public Object getBaseRegDateTime() {
            return baseRegDateTime;
        }

        public void setBaseRegDateTime(Object baseRegDateTime) {
            this.baseRegDateTime = baseRegDateTime;
        }

        public Object getBaseUpUser() {
            return baseUpUser;
        }

        public void setBaseUpUser(Object baseUpUser) {
            this.baseUpUser = baseUpUser;
        }

        public Object getBaseUpDateTime() {
            return baseUpDateTime;
        }

        public void setBaseUpDateTime(Object baseUpDateTime) {
            this.baseUpDateTime = baseUpDateTime;
        }

        public Object getBaseDeleteFlag() {
            return baseDeleteFlag;
        }

        public void setBaseDeleteFlag(Object baseDeleteFlag) {
            this.baseDeleteFlag = baseDeleteFlag;
        }

        public Object getPage() {
            return page;
        }

        public void setPage(Object page) {
            this.page = page;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public Object getBaseBackUp1() {
            return baseBackUp1;
        }

        public void setBaseBackUp1(Object baseBackUp1) {
            this.baseBackUp1 = baseBackUp1;
        }

        public Object getBaseBackUp2() {
            return baseBackUp2;
        }

        public void setBaseBackUp2(Object baseBackUp2) {
            this.baseBackUp2 = baseBackUp2;
        }

        public Object getBaseBackUp3() {
            return baseBackUp3;
        }

        public void setBaseBackUp3(Object baseBackUp3) {
            this.baseBackUp3 = baseBackUp3;
        }

        public Object getBaseBackUp4() {
            return baseBackUp4;
        }

        public void setBaseBackUp4(Object baseBackUp4) {
            this.baseBackUp4 = baseBackUp4;
        }

        public Object getBaseBackUp5() {
            return baseBackUp5;
        }

        public void setBaseBackUp5(Object baseBackUp5) {
            this.baseBackUp5 = baseBackUp5;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One recommended item with a name, numeric id, url string, count, amount and a free-form
         * params string.
         */
        public static class RowsBean {

            /**
             * Fields here use underscore names such as base_reg_user, and the accessor names keep
             * those underscores, as in getBase_reg_user.
             */
            private String base_reg_user;
            private String name;
            private int id;
            private long base_reg_date_time;
            private String url;
            /**
             * totle is kept as named; it is an int defaulting to 0 and is independent of
             * RecommendListBean.total.
             */
            private int totle;
            /**
             * money is a double, so 0.1 plus 0.2 comes out as 0.30000000000000004 rather than
             * exactly 0.3; formatting or rounding belongs to the caller.
             */
            private double money;
            /**
             * params is stored as one opaque String; this class does not parse it.
             */
            private String params;

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getTotle() {
                return totle;
            }

            public void setTotle(int totle) {
                this.totle = totle;
            }

            public String getBase_reg_user() {
                return base_reg_user;
            }

            public void setBase_reg_user(String base_reg_user) {
                this.base_reg_user = base_reg_user;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getParams() {
                return params;
            }

            public void setParams(String params) {
                this.params = params;
            }

            public long getBase_reg_date_time() {
                return base_reg_date_time;
            }

            public void setBase_reg_date_time(long base_reg_date_time) {
                this.base_reg_date_time = base_reg_date_time;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
