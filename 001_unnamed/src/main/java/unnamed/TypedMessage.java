package unnamed;

/**
 * Holds one kind code plus typed arrays; only the arrays a constructor fills are non-null, so
 * readers must pick fields by kind before indexing.
 */
public class TypedMessage {
    
    private static int TAG_1=1; private static int TAG_2=2; private static int TAG_4=4;
    private static int TAG_5=5; private static int TAG_6=6; private static int TAG_7=7;
    private static int TAG_8=8; private static int TAG_9=9; private static int TAG_10=10;
    private static int TAG_11=11; private static int TAG_12=12; private static int TAG_13=13;
    private static int TAG_14=14; private static int TAG_15=15; private static int TAG_16=16;
    private static int TAG_17=17; private static int TAG_18=18; private static int TAG_19=19;
    private static int TAG_21=21; private static int TAG_22=22; private static int TAG_23=23;
    private static int TAG_24=24; private static int TAG_25=25; private static int TAG_26=26;
    private static int TAG_27=27; private static int TAG_28=28; private static int TAG_29=29;
    private static int TAG_30=30; private static int TAG_31=31; private static int TAG_32=32;
    private static int TAG_33=33; private static int TAG_34=34; private static int TAG_35=35;
    private static int TAG_36=36; private static int TAG_37=37; 
    
    public int kind;
    public int[] intValues;
    public float[] floatValues;
    public String[] stringValues;
    public Object[] objectValues;
    public Class[] classValues;
    public boolean[] booleanValues;
    public long[] longValues;
    public byte[]rawBytes;
    
    /**
     * Leaves kind at 0 and every array null.
     */
    public TypedMessage() {}
    
    /**
     * The argument is ignored: kind is always TAG_9 and every array stays null.
     */
    public TypedMessage(int kind) {
      this.kind = TAG_9;
    }    
        
    /**
     * Private, so single-int tags can only be built inside this class.
     */
    private TypedMessage(int kind,int v) {
        this.kind= kind;
        this.intValues= new int[1];
        this.intValues[0]=v;
    }
    
    public TypedMessage(int kind, String v) {
        this.kind=kind;
        this.stringValues = new String[1];
        this.stringValues[0]=v;
    }
    
    /**
     * Ignores the kind argument and always records TAG_37.
     */
    public TypedMessage(int kind,Class v) {
        this.kind=TAG_37;
        this.classValues = new Class[1];
        this.classValues[0]=v;
    }
    
    public TypedMessage(int kind,float v) {
        this.kind=kind;
        this.floatValues = new float[1];
        this.floatValues[0]=v;
        
    }
    
    /**
     * Ignores the kind argument and always records TAG_2.
     */
    public TypedMessage(int kind,Object v) {
        this.kind=TAG_2;
        this.objectValues= new Object[1];
        this.objectValues[0]=v;
    }
    
    /**
     * Ignores the kind argument: TAG_5, string at stringValues[0], object at objectValues[0].
     */
    public TypedMessage(int kind, String s,Object v) {
        this.kind=TAG_5;
        this.stringValues=new String[1];
        this.stringValues[0]=s;
        this.objectValues= new Object[1];
        this.objectValues[0]=v;
    }
    
    /**
     * The caller's array reference is stored, so later writes to it show through rawBytes.
     */
    public TypedMessage(int kind, String s, byte[] b) {
        this.kind=TAG_22;
        this.stringValues=new String[1];
        this.stringValues[0]=s;
        this.rawBytes = b;
    }
    /**
     * Ignores the kind argument: TAG_7 with one string, one object and one long.
     */
    public TypedMessage(int kind,String o, Object s,long v) {
      this.kind=TAG_7;
      this.stringValues= new String[1];
      this.stringValues[0]=o;
      this.objectValues = new Object[1];
      this.objectValues[0]=s; 
      this.longValues = new long[1];
      this.longValues[0]=v;
    } 
    
    /**
     * Same as the TAG_7 layout, but kind is TAG_8 and a second long goes at longValues[1].
     */
    public TypedMessage(int kind,String o, Object s,long v, long g) {
      this.kind=TAG_8;
      this.stringValues= new String[1];
      this.stringValues[0]=o;
      this.objectValues = new Object[1];
      this.objectValues[0]=s; 
      this.longValues = new long[2];
      this.longValues[0]=v;
      this.longValues[1]=g;
    }     
        

     /**
      * Ignores the kind argument and always records TAG_6.
      */
     public TypedMessage(int kind,String a,String b) {
        this.kind=TAG_6;
        this.stringValues=new String[2];
        this.stringValues[0]=a;
        this.stringValues[1]=b;
    }
    
    /**
     * Ignores the kind argument and always records TAG_18.
     */
    public TypedMessage(int kind,String a,int b) {
        this.kind=TAG_18;
        this.intValues= new int[1];
        this.stringValues= new String[1];
        this.intValues[0]=b;
        this.stringValues[0]=a;
    }
    
    
    
    /**
     * Unlike most multi-value constructors, this and the next two keep the caller's kind.
     */
    public TypedMessage(int kind,String a,float b) {
        this.kind=kind;
        this.floatValues= new float[1];
        this.stringValues= new String[1];
        this.floatValues[0]=b;
        this.stringValues[0]=a;
    }
    
    public TypedMessage(int kind,String a,boolean b) {
        this.kind=kind;
        this.booleanValues= new boolean[1];
        this.stringValues= new String[1];
        this.booleanValues[0]=b;
        this.stringValues[0]=a;
    }
    
    public TypedMessage(int kind,float a,float b,float c) {
        this.kind=kind;
        this.floatValues = new float[3];
        this.floatValues[0]=a;
        this.floatValues[1]=b;
        this.floatValues[2]=c;
    }
    
    /**
     * Ignores the kind argument: TAG_13, floats at 0 to 2, label at stringValues[0].
     */
    public TypedMessage(int kind,String d, float a,float b,float c) {
        this.kind=TAG_13;
        this.floatValues = new float[3];
        this.stringValues= new String[1];
        this.floatValues[0]=a;
        this.floatValues[1]=b;
        this.floatValues[2]=c;   
        this.stringValues[0]=d;
    }
    
    /**
     * Ignores the kind argument: TAG_35 with six floats in argument order.
     */
    public TypedMessage(int kind,float a, float b,float c,float d1,float e1,float f1) {
        this.kind=TAG_35;
        this.floatValues = new float[6];
        this.floatValues[0]=a;
        this.floatValues[1]=b;
        this.floatValues[2]=c;
        this.floatValues[3]=d1;
        this.floatValues[4]=e1;
        this.floatValues[5]=f1;
       
    }
    
    /**
     * TAG_10 layout: floats are f1, g, h, j at 0 to 3; i is kept apart in intValues[0].
     */
    public TypedMessage(int kind,boolean a,boolean b, boolean c, String d2, Object e, float f1, float g, float h, int i, float j ) {
        this.kind=TAG_10;
        this.intValues= new int[1];
        this.floatValues = new float[4];
        this.booleanValues= new boolean[3];
        this.stringValues= new String[1];
        this.objectValues= new Object[1];
        
        this.intValues[0] =i;
        this.floatValues[0]=f1;
        this.floatValues[1]=g;
        this.floatValues[2]=h;
        this.floatValues[3]=j;
        this.booleanValues[0]=a;
        this.booleanValues[1]=b;
        this.booleanValues[2]=c;        
        this.stringValues[0]=d2;
        this.objectValues[0]=e;
    }
    
    /**
     * Same slots as the TAG_10 form, but kind is TAG_12 and d adds booleanValues[3].
     */
    public TypedMessage(int kind,boolean a, boolean b,boolean c, String d2, Object e, float f1, float g, float h, int i, float j, boolean d ) {
        this.kind=TAG_12;
        this.intValues= new int[1];
        this.floatValues = new float[4];
        this.booleanValues= new boolean[4];
        this.stringValues= new String[1];
        this.objectValues= new Object[1];
        
        this.intValues[0] =i;
        this.floatValues[0]=f1;
        this.floatValues[1]=g;
        this.floatValues[2]=h;
        this.floatValues[3]=j;
        this.booleanValues[0]=a;
        this.booleanValues[1]=b;
        this.booleanValues[2]=c; 
        this.booleanValues[3]=d;
        this.stringValues[0]=d2;
        this.objectValues[0]=e;
    }
    
    /**
     * TAG_11 stores a single flag e at booleanValues[0], with the object first in the argument
     * list.
     */
    public TypedMessage(int kind, Object a,boolean e, String d2, float f1, float g, float h, int i, float j ) {
        this.kind=TAG_11;
        this.intValues= new int[1];
        this.floatValues = new float[4];
        this.booleanValues= new boolean[1];
        this.stringValues= new String[1];
        this.objectValues= new Object[1];
        
        this.intValues[0] =i;
        this.floatValues[0]=f1;
        this.floatValues[1]=g;
        this.floatValues[2]=h;
        this.floatValues[3]=j;
        this.booleanValues[0]=e; 
        this.stringValues[0]=d2;
        this.objectValues[0]=a;
    }
    
}
