package com.ralbetec.jalnoren.qqfish.layer;

import com.ralbetec.jalnoren.qqfish.common.Const;
import com.wiyun.engine.nodes.Layer;

/**
 * 各个画面层的基类，可直接使用屏幕尺寸与缩放比例
 */
public class BaseLayer extends Layer implements Const {

}
