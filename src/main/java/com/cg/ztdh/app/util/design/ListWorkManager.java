/*
 * Keeps a singly linked chain of Worker tasks, with addWorker appending at the tail. startWork
 * only calls the head's handleRequest, so each worker must pass control on itself, for example
 * through getNextWorker. cancelWork breaks every link but keeps the head and tail references,
 * while clear drops both references without unlinking the workers.
 */
package com.cg.ztdh.app.util.design;

import android.content.Context;

/**
 * @des 链式任务管理器（单向链表）
 */
public class ListWorkManager {

    private Worker headWorker; //头部
    private Worker currentWorker; //最后添加的

    private static class SingletonHolder {
        private static final ListWorkManager INSTANCE = new ListWorkManager();
    }

    public static ListWorkManager get() {
        return ListWorkManager.SingletonHolder.INSTANCE;
    }

    private ListWorkManager() {
    }

    public void addWorker(Worker worker) {
        if (headWorker == null) {
            headWorker = worker;
        } else {
            // currentWorker is the tail here, because every add sets it to the newly added worker.
            currentWorker.setNextWorker(worker);

        }
        currentWorker = worker;
    }

    //开始任务
    public void startWork() {
        if (headWorker != null) {
            headWorker.handleRequest();
        }
    }

    public void cancelWork() {
        Worker worker = headWorker;
        while (worker != null) {
            Worker next = worker.getNextWorker();
            worker.setNextWorker(null);
            worker = next;
        }
    }

    //清空
    public void clear() {
        // Workers keep their next links, so a chain built after clear is independent only because
        // the head is replaced.
        headWorker = null;
        currentWorker = null;
    }

    public static abstract class Worker {

        public Context context;
        private Worker nextWorker;

        public void setContext(Context context) {
            this.context = context;
        }

        //设置下一个
        public void setNextWorker(Worker nextWorker) {
            this.nextWorker = nextWorker;
        }

        public Worker getNextWorker() {
            return nextWorker;
        }

        public abstract void handleRequest(); //处理请求工作内容

        public void reset() {

        }

    }
}
