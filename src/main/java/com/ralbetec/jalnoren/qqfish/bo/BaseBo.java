package com.ralbetec.jalnoren.qqfish.bo;

import com.ralbetec.jalnoren.qqfish.common.Const;

/**
 * bo，负责游戏逻辑
 */
public class BaseBo implements Const{

}
