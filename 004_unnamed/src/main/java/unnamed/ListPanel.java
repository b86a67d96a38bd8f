/*
 * A scrolling list of the host's entries, placed from the host's edges and its line offsets 2 and
 * 9, which reads and writes its selection through the host's selectedIndex.
 */
package unnamed;

class ListPanel extends AbstractPanel{
    final ListHost host;
    
    public ListPanel(ListHost host){
        super(
                host.left,
                host.right,
                host.getLineOffset(2),
                host.bottom,
                host.getLineOffset(9) - host.getLineOffset(2),
                12);
        this.host = host;
    }

    @Override
    protected int getItemCount(){
        // One slot more than there are entries, and that trailing slot draws nothing.
        return host.entries.items.size() + 1;
    }

    @Override
    protected void setSelectedIndex(int i,boolean b){
        // Indices at or past the entry count, such as the trailing slot, leave the selection
        // unchanged.
        if(i >= host.entries.items.size()){
            return;
        }
        host.selectedIndex = i;
    }

    @Override
    protected boolean isSelected(int i){
        return i == host.selectedIndex;
    }

    @Override
    protected int getContentHeight(){
        // Twelve per slot, so 3 entries give 4 slots and a height of 48.
        return getItemCount() * 12;
    }

    @Override
    protected void updateScrollBar(){}

    @Override
    protected void drawSlot(int i,int left,int right,int middle,VertexBatchBuilder tessellator){
        // the extra trailing slot has no entry to draw
        if(i < host.entries.items.size()){
            drawSlotContent(i,left,right,middle,tessellator);
        }
    }

    private void drawSlotContent(int i,int left,int right,int middle,VertexBatchBuilder tessellator){
        // The cast assumes each stored entry is a String.
        String item = (String) host.entries.items.get(i);
        host.drawString(host.font, item, left + 2, right + 1, 16777215);
    }

}
