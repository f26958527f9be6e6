// Stand-in for Compose UI's internal LayoutNode (no Compose layout runs in this app).
package node

class LayoutNode
