package com.zalnevo.hr.common.transformer
